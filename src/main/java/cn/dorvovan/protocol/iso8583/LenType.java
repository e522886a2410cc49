package cn.dorvovan.protocol.iso8583;

/**
 * How a length prefix is encoded: BCD digits, a big-endian binary number, or ASCII digits.
 */
public enum LenType {
  BCD,
  HEX,
  ASC
}
