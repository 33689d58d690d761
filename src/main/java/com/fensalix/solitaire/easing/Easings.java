/*
 * Shared singleton instance of each easing curve; the implementation classes are package-private,
 * so code outside this package reaches them only through these public static final fields, passing
 * the same objects everywhere.
 */
package com.fensalix.solitaire.easing;

public class Easings {
	 /**
	  * Ignores both arguments and yields 0 for any input.
	  */
	 public static final Easing zero = new ZeroEasing();
   public static final Easing linear = new LinearEasing();
 
   public static final Easing quadIn = new QuadInEasing();
   public static final Easing quadOut = new QuadOutEasing();
   public static final Easing quadInOut = new QuadInOutEasing();
 
   public static final Easing quartIn = new QuartInEasing();
   public static final Easing quartOut = new QuartOutEasing();
   public static final Easing quartInOut = new QuartInOutEasing();
 
   public static final Easing elasticIn = new ElasticInEasing();
   public static final Easing elasticOut = new ElasticOutEasing();
   public static final Easing elasticInOut = new ElasticInOutEasing();
 
   public static final Easing backIn = new BackInEasing();
   public static final Easing backOut = new BackOutEasing();
   public static final Easing backInOut = new BackInOutEasing();
 
   /**
    * Declared before bounceIn and bounceInOut, whose ease methods read Easings.bounceOut and
    * Easings.bounceIn each time they are called rather than at construction.
    */
   public static final Easing bounceOut = new BounceOutEasing();
   public static final Easing bounceIn = new BounceInEasing();
   public static final Easing bounceInOut = new BounceInOutEasing();

}
