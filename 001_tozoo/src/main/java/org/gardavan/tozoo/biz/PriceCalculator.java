/*
 * Contract for one pricing step that updates an OrderPrice in place.
 */
package org.gardavan.tozoo.biz;

public interface PriceCalculator {

	void calculate(OrderPrice orderPrice);

	String getBizPlan();

	void setBizPlan(String bizPlan);
}
