package cn.dorvovan.protocol.iso8583;

/**
 * Which side of a fixed-length field holds the data; the other side is padded.
 */
public enum Alignment {
  LEFT,
  RIGHT
}
