/*
 * Event object carrying whether a network connection is currently available.
 */
package com.valrabex.wrapper.unit.reveiver;

public class NetworkStateEvent {
  public boolean hasNetworkConnected;

  public NetworkStateEvent(boolean hasNetworkConnected) {
    this.hasNetworkConnected = hasNetworkConnected;
  }
}
