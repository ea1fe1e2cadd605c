/*
 * Immutable value that pairs a library name with a version string, both non-null. Equality and
 * hashing use only these two fields and accept any LibraryVersionBase, so another subtype with the
 * same values compares equal from this side.
 */
package app.libraries;

final class LibraryVersion extends LibraryVersionBase {
  private final String libraryName;
  private final String version;

  /**
   * The checks run in field order, so when both are null the name is reported.
   */
  LibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public String getLibraryName() {
    return this.libraryName;
  }

  @Override
  public String getVersion() {
    return this.version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersionBase) {
      LibraryVersionBase that = (LibraryVersionBase) o;
      if (this.libraryName.equals(that.getLibraryName()) && this.version.equals(that.getVersion())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // XORs the name hash with 1000003, multiplies by 1000003 with int overflow wrapping, then XORs
    // the version hash, so swapping name and version usually changes the hash.
    return ((1000003 ^ this.libraryName.hashCode()) * 1000003) ^ this.version.hashCode();
  }

  @Override
  public String toString() {
    return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
  }
}
