/*
 * Application subclass that, in onCreate, activates Yandex AppMetrica, turns on its automatic
 * activity tracking and registers UpdateLifecycleCallbacks.INSTANCE for every activity. It holds
 * two chained lazy values: an AppContainer built from a new Provider and this application, and a
 * RobloxRepository taken from that container, so the first getAnalytics call builds both.
 */
package com.talmevan;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import app.data.roblox.RobloxRepository;

import di.AppComponent;
import di.AppContainer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import provider.Provider;

import app.updater.UpdateLifecycleCallbacks;

public final class App extends Application {

	public final Lazy container = LazyKt.lazy(new ContainerFactory());

	/**
	 * Reading this forces container first, because RepositoryFactory asks the container for its
	 * repository; each is built once and then cached.
	 */
	public final Lazy analytics = LazyKt.lazy(new RepositoryFactory());

	public final RobloxRepository getAnalytics() {
		return (RobloxRepository) analytics.getValue();
	}

	@Override
	public final void onCreate() {
		super.onCreate();

		final var config = YandexMetricaConfig
			.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
			.build();
		YandexMetrica.activate(getApplicationContext(), config);
		YandexMetrica.enableActivityAutoTracking(this);

		registerActivityLifecycleCallbacks(UpdateLifecycleCallbacks.INSTANCE);
	}

	private final class ContainerFactory extends Lambda implements Function0 {

		@Override
		public final Object invoke() {
			return new AppContainer(new Provider(), App.this);
		}

		ContainerFactory() {
			super(0);
		}

	}
	
	private final class RepositoryFactory extends Lambda implements Function0 {

		@Override
		public final Object invoke() {
			return ((AppComponent) container.getValue()).getRepository();
		}

		RepositoryFactory() {
			super(0);
		}

	}

}
