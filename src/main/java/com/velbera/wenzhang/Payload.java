/*
 * Pairs a byte array with a flag recording whether those bytes are compressed; both fields are
 * final.
 */
package com.velbera.wenzhang;

public final class Payload {

  public final boolean compressed;
  public final byte[] bytes;

  public Payload(boolean compressed, byte[] bytes) {
    this.compressed = compressed;
    this.bytes = bytes;
  }

  public byte[] getBytes() {
    return bytes;
  }

  public boolean isCompressed() {
    return compressed;
  }
}
