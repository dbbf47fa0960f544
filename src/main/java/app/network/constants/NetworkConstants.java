package app.network.constants;

import app.compose.runtime.O_2;
import app.compose.runtime.r0_2;

import hm.o_2;

import jm.c_2;

public abstract class NetworkConstants {
  /**
   * Both values are captured once, when the class first initializes.
   */
  public static final c_2 dispatcher = O_2.c;
  public static final r0_2 defaultFactory = o_2.a;
}
