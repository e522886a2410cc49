package cn.dorvovan.protocol.iso8583;

/**
 * Field encodings: A (ASCII text), N (BCD digits), H (raw bytes written as hex text).
 */
public enum FieldType {
  ALPHA,
  NUMERIC,
  HEX
}
