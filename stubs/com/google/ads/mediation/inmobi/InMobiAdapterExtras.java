/* Stand-in for the InMobi mediation adapter's extras (no ad service here). */
package com.google.ads.mediation.inmobi;

public class InMobiAdapterExtras {
	private int income;

	public void setIncome(int income) {
		this.income = income;
	}
}
