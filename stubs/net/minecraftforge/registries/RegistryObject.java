// Stand-in for Forge's RegistryObject: filled when RegisterEvent reaches its DeferredRegister.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
	final Supplier<? extends T> factory;
	T value;

	RegistryObject(Supplier<? extends T> factory) {
		this.factory = factory;
	}

	@Override
	public T get() {
		if (value == null)
			throw new NullPointerException("Registry Object not present");
		return value;
	}
}
