/*
 * Rewrites each Firebase registrar's component list so that every named component's factory runs
 * inside an androidx trace section labelled with its name. Unnamed components pass through
 * unchanged, and the list keeps the registrar's order.
 */
package app.tracing;

import androidx.tracing.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the factory of every named component so that its creation is traced.
 */
public class TracingComponentRegistrar implements ComponentRegistrarProcessor {
    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        final List list = new ArrayList<>();
        for (final Component it : registrar.getComponents()) {
            Component component = it;
            final String componentName = it.getName();
            if (componentName != null) {
                // The wrapper calls the original factory synchronously, so the section begins and
                // ends on the same thread. The finally ends it even when creation throws.
                component = it.withFactory(container -> {
                    try {
                        Trace.beginSection(componentName);
                        return it.getFactory().create(container);
                    } finally {
                        Trace.endSection();
                    }
                });
            }

            list.add(component);
        }

        return list;
    }
}
