package com.nd.commplatform;

/**
 * Replaces the Integer pay status with a Boolean and forwards the call code unchanged.
 */
final class PaySuccessCodeListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final NdCallbackListener listener;

  PaySuccessCodeListener(PlatformApiFacade paramPlatformApiFacade, NdCallbackListener paramNdCallbackListener)
  {
    this.owner = paramPlatformApiFacade;
    this.listener = paramNdCallbackListener;
  }

  @Override
  public final void callback(int paramInt, Object paramObject)
  {
    Integer localInteger = (Integer)paramObject;
    // A nonzero code always yields false, whatever the status.
    if (paramInt == 0)
    {
      // statuses 3, 11 and 21 count as success
      switch (localInteger.intValue())
      {
      case 3:
        this.listener.callback(paramInt, Boolean.valueOf(true));
        break;
      case 11:
        this.listener.callback(paramInt, Boolean.valueOf(true));
        break;
      case 21:
        this.listener.callback(paramInt, Boolean.valueOf(true));
        break;
      default:
        this.listener.callback(paramInt, Boolean.valueOf(false));
        break;
      }
      return;
    }
    this.listener.callback(paramInt, Boolean.valueOf(false));
  }
}
