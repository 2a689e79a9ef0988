// Stand-in for Kawa's gnu.expr.ModuleInfo (old API). The stand-ins find modules by class name
// (kawa.standard.require), so a registered instance needs no record.
package gnu.expr;

public class ModuleInfo {
  public static void register(Object module) {
  }
}
