/*
 * Sets the map service field on an AMapImpl. inject asks ARouter to resolve the provider at
 * "/lib_common/a_map_service" and stores it in aMapService.
 */
package org.pelnovia.lib_common.lib_sdk.amap;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AMapImpl$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast needs target to be an AMapImpl, otherwise a ClassCastException is thrown.
    AMapImpl substitute = (AMapImpl)target;
    substitute.aMapService = (AMapService) ARouter.getInstance().build("/lib_common/a_map_service").navigation();
  }
}
