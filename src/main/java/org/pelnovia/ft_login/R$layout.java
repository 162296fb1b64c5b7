/*
 * Holds the login module's single layout id constant; the class cannot be instantiated.
 */
package org.pelnovia.ft_login;

public final class R$layout {
  private R$layout() {     
  }

  public static final int activity_login = 0x7f0b0040;
}
