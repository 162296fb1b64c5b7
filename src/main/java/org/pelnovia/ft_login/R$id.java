/*
 * Holds the login module's view id constants as compile-time ints. The private constructor keeps
 * the class from being instantiated, so it is used only through its static fields, one per view in
 * the login layout.
 */
package org.pelnovia.ft_login;

public final class R$id {
  private R$id() {     
  }

  public static final int btn_login = 0x7f080084;

  public static final int checkbox = 0x7f0800a6;

  public static final int et_code = 0x7f08014e;

  public static final int et_mobile = 0x7f080156;

  public static final int iv_back = 0x7f0801b6;

  public static final int iv_login_bg = 0x7f0801cc;

  public static final int iv_login_phone = 0x7f0801cd;

  public static final int iv_verification_code = 0x7f0801e5;

  public static final int tv_appDesc = 0x7f08037c;

  public static final int tv_appName = 0x7f08037d;

  public static final int tv_privacyAgreement = 0x7f0803fc;

  public static final int tv_userAgreement = 0x7f080438;

  public static final int tv_verificationCode = 0x7f08043b;

  public static final int vLine = 0x7f080452;

  public static final int vLine2 = 0x7f080453;

  public static final int view = 0x7f08045a;
}
