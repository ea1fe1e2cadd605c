package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import components.ComponentHolder;
import components.ComponentProcessor;

/**
 * Wraps the factory of every named component so that its creation is traced.
 */
public class TracingComponentRegistrar implements ComponentProcessor {
    /**
     * Components without a name pass through unchanged; named ones get a factory that opens a
     * trace section named after the component. The output keeps the input order.
     */
    @Override
    public List wrapComponents(ComponentRegistrar registrar) {
        final List list = new ArrayList<>();
        for (final ComponentHolder it : registrar.getComponents()) {
            ComponentHolder component = it;
            final String componentName = it.getName();
            if (componentName != null) {
                component = it.withFactory(container -> {
                    try {
                        Tracing.begin(componentName);
                        return it.getFactory().create(container);
                    } finally {
                        // This runs in finally, so a factory that throws still closes its trace
                        // section.
                        Tracing.end();
                    }
                });
            }

            list.add(component);
        }

        return list;
    }
}
