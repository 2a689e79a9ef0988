// Stand-in for Kawa's gnu.mapping.WrongType (old API): an argument of the wrong type.
package gnu.mapping;

public class WrongType extends ClassCastException {
  public WrongType(ClassCastException cause, String procName, int argNo, Object arg) {
    super(procName + ": argument " + argNo + " has the wrong type: " + arg);
    initCause(cause);
  }
}
