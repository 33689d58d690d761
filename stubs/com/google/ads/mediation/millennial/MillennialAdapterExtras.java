/* Stand-in for the Millennial Media mediation adapter's extras (no ad service here). */
package com.google.ads.mediation.millennial;

public class MillennialAdapterExtras {
	private int income;

	public void setIncomeInUsDollars(int income) {
		this.income = income;
	}
}
