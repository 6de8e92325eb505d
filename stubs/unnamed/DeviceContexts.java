// Stand-in for CameraX's device-context lookup: the device id is the context.
package unnamed;

public final class DeviceContexts {
    public static Object forDevice(int deviceId) {
        return deviceId;
    }
}
