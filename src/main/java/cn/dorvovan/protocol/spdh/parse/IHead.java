/*
 * Contract for a header that decodes received bytes and builds outgoing ones.
 */
package cn.dorvovan.protocol.spdh.parse;

public interface IHead {
	public boolean parse(byte[] rec);

	public byte[] formMsg();
}
