// Stand-in of Forge: marks what exists on one side only; the stand-in runs both sides.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();

	Class<?> _interface() default Object.class;
}
