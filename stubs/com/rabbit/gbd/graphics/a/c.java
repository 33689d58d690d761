/* Stand-in for the engine's fade kinds (see com.rabbit.gbd.c_2). */
package com.rabbit.gbd.graphics.a;

public enum c {
	FadeOutToBlack, FadeInFromBlack
}
