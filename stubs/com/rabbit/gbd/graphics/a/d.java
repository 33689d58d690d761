/* Stand-in for the engine's fade listener: b() when a fade out ends, a() when a fade in ends. */
package com.rabbit.gbd.graphics.a;

public interface d {
	void a();

	void b();
}
