package unnamed

/** The kind of number field, which picks the numpad or the phone pad. */
enum class NumberFieldType { NUMBER, PHONE, DATETIME }
