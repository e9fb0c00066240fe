package unnamed

/**
 * The device as another version's model recommendation reads it (RAM, tier 0 to 3, sherpa-onnx
 * support, its model filter); nothing in this version makes one.
 */
interface DeviceProfile {
    val ramGb: Long
    val supportsSherpa: Boolean
    val filter: Any?

    fun tier(): Enum<*>
}
