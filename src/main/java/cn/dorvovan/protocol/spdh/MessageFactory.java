/*
 * Holds the FID list loaded from configuration and hands out Message instances, each built on its
 * own copy of that list, so setFIDS must run before getMessage.
 */
package cn.dorvovan.protocol.spdh;

import cn.dorvovan.protocol.spdh.parse.FID;

import java.util.List;

public class MessageFactory {
	private List<FID> fids;
	public List<FID> getFIDS() {
		return fids;
	}

	public Message getMessage() {
		return new Message(fids);
	}

	/**
	 * @param fids the fids to set
	 */
	public void setFIDS(List<FID> fids) {
		this.fids = fids;
	}

}
