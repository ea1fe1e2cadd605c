/*
 * Creates c_2 values that carry a LibraryVersionBase, built from either a fixed name and version
 * or a version that a VersionResolver computes from a Context.
 */
package app.libraries;

import android.content.Context;

import w2.c_2;
import w2.q_2;

public abstract class LibraryVersionRegistrar {
  public static c_2 registerLibrary(String name, String version) {
    return c_2.l(LibraryVersionBase.create(name, version), LibraryVersionBase.class);
  }

  public static c_2 registerLibraryWithContext(String name, VersionResolver resolver) {
    return c_2.m(LibraryVersionBase.class)
        .b(q_2.k(Context.class))
        .f(componentContainer -> {
          // The resolver runs only when this lambda runs, not when registerLibraryWithContext is
          // called.
          Context context = componentContainer.a(Context.class);
          return LibraryVersionBase.create(name, resolver.resolve(context));
        }).d();
  }

  public interface VersionResolver {
    /**
     * Takes Object, so the caller's resolver must handle the Context type itself.
     */
    String resolve(Object context);
  }
}
