// Stand-in for SaveLoading.
package net.minecraft;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class class_7237 {
	public static <D, R> CompletableFuture<R> method_42098(class_6906 serverConfig, class_6907<D> loadContextSupplier,
			class_7239<D, R> saveApplierFactory, Executor prepareExecutor, Executor applyExecutor) {
		// Gives the factory a no-op resource manager and null data-pack contents and passes the
		// same registries twice; the game loads real resources.
		return CompletableFuture.supplyAsync(() -> {
			class_7238 dataPacks = serverConfig.dataPacks();
			dataPacks.manager().method_14447(dataPacks.initialDataConfig().comp_1010().method_29547());
			class_5455 registries = new class_5455(dataPacks.manager().enabledRoots());
			return loadContextSupplier.get(new class_7660(dataPacks.initialDataConfig(), registries, registries));
		}, prepareExecutor).thenApplyAsync(loadContext ->
				saveApplierFactory.create(() -> { }, null, loadContext.dimensionsRegistryManager(), loadContext.extraData()), applyExecutor);
	}

	public record class_6906(class_7238 dataPacks, class_2170.class_5364 commandEnvironment, int functionPermissionLevel) {
	}

	public record class_7238(class_3283 manager, class_7712 initialDataConfig, boolean safeMode, boolean initMode) {
	}

	public record class_7660(class_7712 comp_988, class_5455 comp_989, class_5455 comp_990) {
	}

	public record class_7661<D>(D extraData, class_5455 dimensionsRegistryManager) {
	}

	public interface class_6907<D> {
		class_7661<D> get(class_7660 context);
	}

	public interface class_7239<D, R> {
		R create(ResourceManager resourceManager, Object dataPackContents, class_5455 combinedDynamicRegistries, D loadContext);
	}

	public interface ResourceManager extends AutoCloseable {
		void close();
	}
}
