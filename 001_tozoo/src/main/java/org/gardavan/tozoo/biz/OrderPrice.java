/*
 * Mutable working state passed along a calculator chain. The base price step reads the quantity,
 * each step overwrites totalPrice in turn, and award policies build up in a list. A free-form
 * context map travels with the order but is not read by the calculators here.
 */
package org.gardavan.tozoo.biz;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class OrderPrice {

	protected double totalPrice;
	protected int totalQuantity;
	protected List<AwardPolicy> awardPolicies = new LinkedList<>();
	protected Map<String, Object> orderContext = new HashMap<>();

	public double getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
	}

	public int getTotalQuantity() {
		return totalQuantity;
	}

	public void setTotalQuantity(int totalQuantity) {
		this.totalQuantity = totalQuantity;
	}

	public OrderPrice addAwardPolicy(AwardPolicy awardPolicy) {
		// Duplicates and null are kept; removeAwardPolicy drops only the first equal entry.
		this.awardPolicies.add(awardPolicy);
		return this;
	}

	public OrderPrice removeAwardPolicy(AwardPolicy awardPolicy) {
		this.awardPolicies.remove(awardPolicy);
		return this;
	}

	public List<AwardPolicy> getAwardPolicies() {
		return awardPolicies;
	}

	public void setAwardPolicies(List<AwardPolicy> awardPolicies) {
		this.awardPolicies = awardPolicies;
	}

	public Map<String, Object> getOrderContext() {
		return orderContext;
	}

	public void setOrderContext(Map<String, Object> orderContext) {
		this.orderContext = orderContext;
	}
}
