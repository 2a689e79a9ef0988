// Stand-in for Kawa's kawa.standard.Scheme (old API): the language, and its apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** applyToArgs(f, args...) calls f with the args. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure)args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  /** apply(f, list) calls f with the list's elements. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      // Only args[1] is spread and later arguments are ignored, unlike Scheme's apply, which
      // spreads the last one after the others.
      List<Object> elements = new ArrayList<>();
      for (Object rest = args[1]; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
        elements.add(((Pair)rest).getCar());
      }
      return ((Procedure)args[0]).applyN(elements.toArray());
    }
  };

  public static Scheme getInstance() {
    return instance;
  }
}
