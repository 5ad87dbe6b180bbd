// Stand-in for the outside strategy runtime (org.strategoxt.lang): how the library's exit ends a run.
package org.strategoxt.lang;

/** Thrown by the library's exit: ends the current run (a forked child's, or the IDE's) with a status. */
public class Exit extends RuntimeException {
  public final int status;

  public Exit(int status) {
    super("exit " + status);
    this.status = status;
  }
}
