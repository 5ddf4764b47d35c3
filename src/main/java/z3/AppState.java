package z3;

/** The new detail screens' coin balance and coin mode: those of config.AppConfig. */
public class AppState extends config.AppConfig {
}
