// Stand-in for Kawa's gnu.expr.Language (old API). The stand-ins have one language, Scheme, so
// there is no default to set.
package gnu.expr;

public class Language {
  public static void setDefaults(Language language) {
  }
}
