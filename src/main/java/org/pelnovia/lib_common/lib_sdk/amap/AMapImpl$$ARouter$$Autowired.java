package org.pelnovia.lib_common.lib_sdk.amap;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.ARouterHelper;

public class AMapImpl$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouterHelper.getInstance().navigation(SerializationService.class);
    AMapImpl substitute = (AMapImpl)target;
    // The route string has to match the @Autowired name on aMapService. A provider of another type
    // at that path makes this cast throw.
    substitute.aMapService = (AMapService) ARouterHelper.getInstance().build("/lib_common/a_map_service").navigation();
  }
}
