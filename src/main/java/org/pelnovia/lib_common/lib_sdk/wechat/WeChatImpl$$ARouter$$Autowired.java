/*
 * Sets the WeChat service field on a WeChatImpl. inject asks ARouter to resolve the provider at
 * "/lib_common/we_chat_service" and stores it in mWeChatService.
 */
package org.pelnovia.lib_common.lib_sdk.wechat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class WeChatImpl$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast needs target to be a WeChatImpl, otherwise a ClassCastException is thrown.
    WeChatImpl substitute = (WeChatImpl)target;
    substitute.mWeChatService = (WeChatService) ARouter.getInstance().build("/lib_common/we_chat_service").navigation();
  }
}
