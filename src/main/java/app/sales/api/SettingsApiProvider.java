package app.sales.api;

public abstract class SettingsApiProvider implements Q4.c_2 {
    /**
     * Takes only the module, because the local settings implementation needs no network input.
     */
    public static SettingsApi provide(ApiModule module) {
        return (SettingsApi) Q4.b_2.c(module.createSettingsApi());
    }
}
