package d7;

import java.io.File;

/** Stand-in for a library-internal file store: the files kept in one folder. */
public final class f_2 {
  private final File folder;

  public f_2(File folder) {
    this.folder = folder;
  }

  /** The file of that name in the folder. */
  public File b(String name) {
    return new File(folder, name);
  }
}
