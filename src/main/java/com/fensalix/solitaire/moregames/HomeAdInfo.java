/*
 * Serializable carrier for one house ad. HomeAdsView draws its url as text.
 */
package com.fensalix.solitaire.moregames;

import java.io.Serializable;

/**
 * A house ad as the server sends it: the page it opens.
 */
public class HomeAdInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public String url;
}
