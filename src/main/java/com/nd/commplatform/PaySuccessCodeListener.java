/*
 * Reduces a pay-status reply to a Boolean for the wrapped listener, passing the original code
 * through. Any nonzero code yields false without reading the status. With code 0, only statuses 3,
 * 11 and 21 yield true.
 */
package com.nd.commplatform;

final class PaySuccessCodeListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final NdCallbackListener listener;

  PaySuccessCodeListener(PlatformApiFacade owner, NdCallbackListener listener)
  {
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public final void callback(int code, Object result)
  {
    Integer status = (Integer)result;
    // With code 0 the result must be a non-null Integer, because unboxing null in the switch would
    // throw NullPointerException.
    if (code == 0)
    {
      // statuses 3, 11 and 21 count as success
      switch (status.intValue())
      {
      case 3:
        this.listener.callback(code, Boolean.valueOf(true));
        break;
      case 11:
        this.listener.callback(code, Boolean.valueOf(true));
        break;
      case 21:
        this.listener.callback(code, Boolean.valueOf(true));
        break;
      default:
        this.listener.callback(code, Boolean.valueOf(false));
        break;
      }
      return;
    }
    this.listener.callback(code, Boolean.valueOf(false));
  }
}
