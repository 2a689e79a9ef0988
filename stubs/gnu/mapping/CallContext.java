// Stand-in for Kawa's gnu.mapping.CallContext (old API): a thread's call state, where a module's
// matchK leaves the arguments and the pc that its applyK then takes.
package gnu.mapping;

import gnu.lists.Consumer;

public class CallContext {
  private static final ThreadLocal<CallContext> instance = ThreadLocal.withInitial(CallContext::new);

  public Consumer consumer;
  public Procedure proc;
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;

  public static CallContext getInstance() {
    return instance.get();
  }
}
