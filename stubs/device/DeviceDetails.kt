// Stands in for a device-reporting SDK's device description: what app/support/AppUtils.kt turns into
// the "device" JSON (udid, name, OS and app versions, locale, time zone, storage, Test Lab flag).
package device

class DeviceDetails(
    val sdkVersion: String,
    val deviceType: String,
    val timezone: String,
    val sdkType: String,
    val language: String,
    val build: String,
    val version: String,
    val osVersion: String,
    val name: String,
    val udid: String,
    val totalStorageSize: Long,
    val totalStorageAvailable: Long,
    val firebaseTestLab: Boolean,
)
