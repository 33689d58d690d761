/* Stand-in for the engine's pixel formats (see com.rabbit.gbd.c_2). */
package com.rabbit.gbd.graphics;

public enum e_2 {
	RGB888
}
