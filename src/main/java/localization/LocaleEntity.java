package localization;

public final class LocaleEntity {
}
