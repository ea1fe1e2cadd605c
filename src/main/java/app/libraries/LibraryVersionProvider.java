/*
 * Builds a space-separated "name/version" description of libraries. The set given at construction
 * is formatted once and kept, while describe formats whatever VersionSource reports on every call
 * and appends it.
 */
package app.libraries;

import java.util.Iterator;
import java.util.Set;

import w2.c_2;
import w2.q_2;

public class LibraryVersionProvider implements LibraryInfo {

  private final String libraries;

  private final VersionSource source;

  LibraryVersionProvider(Set<LibraryVersionBase> libraryVersions, VersionSource source) {
    this.libraries = formatLibraries(libraryVersions);
    this.source = source;
  }

  /**
   * The lambda passes componentContainer.f(LibraryVersionBase.class) and
   * VersionSource.getDefault() to the constructor, so the source is fixed when the provider is
   * built.
   */
  public static c_2 createComponent() {
    return c_2.c(LibraryInfo.class)
        .b(q_2.o(LibraryVersionBase.class))
        .f(
            componentContainer ->
                new LibraryVersionProvider(
                    componentContainer.f(LibraryVersionBase.class),
                    VersionSource.getDefault()))
        .d();
  }

  /**
   * Joins entries with single spaces and no trailing space, in the set's iteration order; an empty
   * set gives "". Entries (a, 1.0) and (b, 2) give "a/1.0 b/2".
   */
  private static String formatLibraries(Set<LibraryVersionBase> libraryVersions) {
    StringBuilder sb = new StringBuilder();

    Iterator<LibraryVersionBase> iterator = libraryVersions.iterator();
    while (iterator.hasNext()) {
      LibraryVersionBase libVer = iterator.next();
      sb.append(libVer.getLibraryName());
      sb.append('/');
      sb.append(libVer.getVersion());

      if (iterator.hasNext()) {
        sb.append(' ');
      }
    }

    return sb.toString();
  }

  @Override
  public String describe() {
    // When the source is empty the cached string is returned alone; if the construction set was
    // empty but the source is not, the result starts with a space.
    if (source.getLibraries().isEmpty()) {
      return this.libraries;
    }

    return this.libraries + " " + LibraryVersionProvider.formatLibraries(source.getLibraries());
  }
}
