/*
 * Sets the Alipay service field on an AliPayImpl. inject asks ARouter to resolve the provider at
 * "/lib_common/ali_pay_service" and stores it in mAliPayService.
 */
package org.pelnovia.lib_common.lib_sdk.alipay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AliPayImpl$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast needs target to be an AliPayImpl, otherwise a ClassCastException is thrown.
    AliPayImpl substitute = (AliPayImpl)target;
    substitute.mAliPayService = (AliPayService) ARouter.getInstance().build("/lib_common/ali_pay_service").navigation();
  }
}
