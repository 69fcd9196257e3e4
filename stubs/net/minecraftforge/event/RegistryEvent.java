// Stand-in of Forge.
package net.minecraftforge.event;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistry;

public class RegistryEvent extends Event {
	public static class Register<T> extends RegistryEvent {
		private final Class<?> type;
		private final ForgeRegistry<T> registry;

		public Register(Class<?> type, ForgeRegistry<T> registry) {
			this.type = type;
			this.registry = registry;
		}

		public ForgeRegistry<T> getRegistry() {
			return registry;
		}

		@Override
		public boolean accepts(Type parameter) {
			Type argument = ((ParameterizedType) parameter).getActualTypeArguments()[0];
			return (argument instanceof ParameterizedType generic ? generic.getRawType() : argument) == type;
		}
	}
}
