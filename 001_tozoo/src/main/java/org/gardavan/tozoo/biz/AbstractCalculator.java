/*
 * Gives each price calculator a TimeRange base and a plain stored bizPlan for the PriceCalculator
 * accessors.
 */
package org.gardavan.tozoo.biz;

import org.gardavan.base.biztypes.range.TimeRange;

public abstract class AbstractCalculator extends TimeRange implements
		PriceCalculator {

	protected String bizPlan;

	@Override
	public String getBizPlan() {
		return bizPlan;
	}

	@Override
	public void setBizPlan(String bizPlan) {
		this.bizPlan = bizPlan;
	}
}
