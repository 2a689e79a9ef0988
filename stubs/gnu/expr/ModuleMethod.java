// Stand-in for Kawa's gnu.expr.ModuleMethod (old API): a procedure of a module, called through
// the module's matchK for its argument count and then its applyK for the pc that matchK set.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
  /** What a matchK returns for a selector that it does not take with that many arguments. */
  public static final int NO_MATCH = -1;
  /** The high bits of a matchK result that refuses an argument; the low bits give its position. */
  static final int WRONG_TYPE = -786432;

  public final int selector;
  private final ModuleBody module;
  private final Object name;

  /** numArgs packs the maximum count above bit 12 and the minimum below; the module checks counts. */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  /** The stand-ins read no procedure properties, so none is kept. */
  public void setProperty(Object key, Object value) {
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    CallContext ctx = CallContext.getInstance();
    int match;
    switch (args.length) {
      case 0:
        match = module.match0(this, ctx);
        break;
      case 1:
        match = module.match1(this, args[0], ctx);
        break;
      case 2:
        match = module.match2(this, args[0], args[1], ctx);
        break;
      case 4:
        match = module.match4(this, args[0], args[1], args[2], args[3], ctx);
        break;
      default:
        match = NO_MATCH;
    }
    if ((match & 0xFFFF0000) == WRONG_TYPE) {
      int argNo = match & 0xFFFF;
      throw new WrongType(null, toString(), argNo, args[argNo - 1]);
    }
    if (match < 0) {
      throw new IllegalArgumentException(this + ": wrong number of arguments (" + args.length + ")");
    }
    switch (ctx.pc) {
      case 0:
        return module.apply0(this);
      case 1:
        return module.apply1(this, ctx.value1);
      case 2:
        return module.apply2(this, ctx.value1, ctx.value2);
      default:
        return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }

  @Override
  public String toString() {
    return name == null ? "#<procedure " + selector + ">" : name.toString();
  }
}
