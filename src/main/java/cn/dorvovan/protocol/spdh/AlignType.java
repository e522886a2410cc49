package cn.dorvovan.protocol.spdh;

/**
 * Which side of a fixed-length FID or SFID holds the value; the other side is padded.
 */
public enum AlignType {
	LEFT,
	RIGHT
}
