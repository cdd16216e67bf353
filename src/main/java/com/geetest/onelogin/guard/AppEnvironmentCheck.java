package com.geetest.onelogin.guard;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.text.TextUtils;

import com.geetest.onelogin.core.AppContextProvider;
import com.geetest.onelogin.device.SignatureHelper;
import com.geetest.onelogin.util.ErrorLogger;
import com.geetest.onelogin.util.RemoteSettings;
import com.geetest.onelogin.util.TaskExecutor;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

/** SDK 运行环境自检 */
public class AppEnvironmentCheck {

    /**
     * Returns at once when remote settings say to skip; otherwise all work runs on the executor so
     * the caller is never blocked.
     */
    public static void checkEnvironment() {
        if (RemoteSettings.shouldSkip()) {
            return;
        }
        TaskExecutor.getInstance()
                .execute(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Every failure, including a null context further down, is
                                // swallowed here so the check never surfaces errors to the caller.
                                try {
                                    // 开关阻断，则中止
                                    Object obj = RemoteSettings.getSkipFlag();
                                    // Proceeds unless the flag is exactly Boolean true; a null or
                                    // non-Boolean value counts as "not blocked".
                                    if (!(obj instanceof Boolean) || (!(Boolean) obj)) {
                                        Context ctx = AppContextProvider.getContext();
                                        // The Random term is an int division that is always 0
                                        // (nextInt(3) is at most 2, and 2 / 5 is 0), so this array
                                        // is fixed.
                                        byte[] gtByte =
                                                new byte[] {
                                                    99,
                                                    111,
                                                    109,
                                                    46,
                                                    103,
                                                    101,
                                                    101,
                                                    116,
                                                    101,
                                                    115,
                                                    116,
                                                    46,
                                                    111,
                                                    110,
                                                    101,
                                                    (byte) (108 + new Random().nextInt(3) / 5),
                                                    111,
                                                    103,
                                                    105,
                                                    110
                                                };

                                        String str = new String(gtByte);

                                        if (ctx == null) {
                                            return;
                                        }
                                        // 检查debug
                                        if ((ctx.getApplicationInfo().flags
                                                        & ApplicationInfo.FLAG_DEBUGGABLE)
                                                != 0) {
                                            return;
                                        }
                                        if (isHostFlagEnabled(ctx)) {
                                            return;
                                        }

                                        StringBuffer buffer = new StringBuffer();
                                        // On success, buffer receives the host's string array
                                        // joined by commas.
                                        Context hostContext =
                                                findHostContext(
                                                        ctx, str, buffer, "Geetest_OneLogin".getBytes());

                                        if (hostContext != null) {
                                            // The host context is used only when its package name
                                            // starts with the string built above.
                                            if (hostContext.getPackageName().startsWith(str)) {
                                                // This split reverses the join done in
                                                // findHostContext, so an entry that itself contains
                                                // a comma turns into several entries here.
                                                RemoteSettings.setEntries(buffer.toString().split(","));
                                            }
                                        }
                                    }
                                } catch (Throwable throwable) {
                                }
                            }
                        });
    }

    /**
     * 检查宿主包内指定类的静态布尔字段是否为 true
     *
     * @return 字段值为 true 时返回 true，否则（包括反射失败）返回 false
     */
    private static boolean isHostFlagEnabled(Context ctx) {
        // The class name is formed by appending a fixed suffix to this app's own package name.
        String pkg = ctx.getPackageName();
        byte[] gtByte =
                new byte[] {
                    46,
                    66,
                    117,
                    105,
                    108,
                    100,
                        (byte) (67 + new Random().nextInt(1) / 2),
                    111,
                    (byte) (110 - new Random().nextInt(1) / 2),
                    102,
                    105,
                    103
                };
        byte[] gtByte_ =
                new byte[] {
                        68, (byte) (69 - new Random().nextInt(1) / 2), 66,
                        85, 71
                };
        String name = pkg + new String(gtByte);
        String fieldName = new String(gtByte_);
        boolean enabled = false;

        try {
            // 反射读取目标类的静态字段
            Class<?> targetClass = Class.forName(name);
            Field field = targetClass.getDeclaredField(fieldName);
            // 获取字段值
            Object value = field.get(targetClass);
            // 判断字段是否是boolean类型
            if (value instanceof Boolean) {
                // 判断字段值是否为 true
                if ((Boolean) value) {
                    enabled = true;
                }
            }
        } catch (Exception e) {
            // A missing class or field is logged and treated as false, so the check goes on.
            ErrorLogger.log(e);
        }
        return enabled;
    }

    private static String readConstant(Context context, String hostPackage) {
        byte[] gtByte =
                new byte[] {
                    46,
                        67,
                        111,
                        110,
                        (byte) (115 - new Random().nextInt(5) / 5),
                        (byte) (116),
                    97,
                    110,
                    116,
                    115
                };
        String targetClass = hostPackage + new String(gtByte);
        byte[] gtByte_ =
                new byte[] {
                        84,
                        (byte) (65 - new Random().nextInt(5) / 5),
                        71
                };
        String targetField = new String(gtByte_);

        try {
            Class clz = context.getClassLoader().loadClass(targetClass);
            Field field = clz.getDeclaredField(targetField);
            // Throws (and returns null) if the field holds null, because toString is called on it.
            return field.get(clz).toString();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return null;
    }

    private static String[] fetchStringArray(
            Context context, String hostPackage, String methodName) {
        // The Random term is always 0, so the offset equals the length of the package name's last
        // dot-separated segment. The class name therefore depends on that segment's length.
        byte offset =
                (byte)
                        (new Random().nextInt(10) / 20
                                + hostPackage.substring(hostPackage.lastIndexOf(".") + 1).length());
        String targetClass =
                hostPackage + new String(new byte[] {46, 83, 117, 112, 101, (byte) (offset + 104), 84, 111, 111, 108});

        try {
            // A null context throws NullPointerException here, which the catch turns into a null
            // return.
            Class<?> clazz = context.getClassLoader().loadClass(targetClass);
            Method method = clazz.getDeclaredMethod(methodName);
            // Invoked with the Class as receiver, so the method must be static and take no
            // arguments; a result that is not a String[] throws ClassCastException and returns
            // null.
            Object obj = method.invoke(clazz);
            return (String[]) obj;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return null;
    }

    private static String invokeWithContext(
            Context context, String hostPackage, String methodName) {
        // 偏移量取决于包名最后一段的长度
        byte offset =
                (byte)
                        (new Random().nextInt(10) / 20
                                + hostPackage.substring(hostPackage.lastIndexOf(".") + 1).length());
        byte[] tempBys_ =
                new byte[] {46, 83, 117, 112, 101, (byte) (offset + 104), 84, 111, 111, 108};

        String targetClass = hostPackage + new String(tempBys_);
        try {
            Class<?> clazz = context.getClassLoader().loadClass(targetClass);
            Method method = clazz.getDeclaredMethod(methodName, Context.class);
            // The method must be static and take a single Context; a null result throws on
            // toString and returns null.
            Object obj = method.invoke(clazz, context);
            return obj.toString();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return null;
    }

    public static Context findHostContext(
            Context context, String hostPackage, StringBuffer buffer, byte[] bys) {
        // The token order is fixed: the first token is unused, then the package suffix, resource
        // name, check method name and data method name.
        TokenQueue queue = buildTokenQueue();
        queue.reset();
        // 首个片段不参与后续校验
        readFirstToken(queue);
        String packageSuffix = readPackageToken(queue);
        String resourceName = readResourceName(queue);
        String checkMethodName = readCheckMethodName(queue);
        String methodName = readMethodName(queue);

        // The target package is the given package plus the second token.
        String targetPackage = hostPackage + "." + packageSuffix;

        byte[] gtByte_ =
                new byte[] {
                    99, 114, 101, 97, 116, 101,
                    80, 97, (byte) ((byte)(99 + new Random().nextInt(10) / 11)), 107, 97, 103, 101, 67, 111, 110, (byte) ((byte)(116 + new Random().nextInt(10) / 11)), 101, 120, 116
                };
        String mName = new String(gtByte_);

        Context hostContext = null;
        try {
            Method method =
                    Context.class
                            .getDeclaredMethod(mName, new Class[] {String.class, int.class});
            // The flag lets the returned context load the target package's code; the system refuses
            // that for a package that does not run as this app, and null is returned then or if the
            // package is not installed.
            hostContext =
                    (Context)
                            method.invoke(
                                    context,
                                    targetPackage,
                                    Context.CONTEXT_INCLUDE_CODE);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        if (hostContext == null) {
            return null;
        }
        // 校验返回 Context 的包名
        if (!targetPackage.equals(hostContext.getPackageName())) {
            return null;
        }
        // 象征性比较
        if (!TextUtils.equals(hostContext.getPackageName(), targetPackage)) {
            return null;
        }
        // 读取目标包常量并比对
        String content = readConstant(hostContext, targetPackage);
        String content2 = new String(bys);
        // A null constant is allowed past this test, but the TextUtils.equals below then rejects
        // it, because content2 is never null.
        if ((content != null) && !content2.equals(content)) {
            return null;
        }
        // 象征性比较
        if (!TextUtils.equals(content2, content)) {
            return null;
        }

        Resources res = hostContext.getResources();
        // By this point content equals content2 and is non-null. Its part after the last '_' sets
        // one byte of the resource type name.
        String packageSuffix_ = content.substring(content.lastIndexOf("_") + 1);
        byte[] gtByte =
                new byte[] {
                    100, 114, 97,
                    (byte) ((byte) (new Random().nextInt(10) / 18 + packageSuffix_.length()) + 111),
                    97, 98, 108, 101
                };
        // getIdentifier returns 0 when the resource is absent.
        int id = res.getIdentifier(resourceName, new String(gtByte), targetPackage);
        // 此处仅需判断id大于0即可
        if (id <= 0) {
            return null;
        }
        // 签名不一致时置空，后续读取随之失败
        String temp = invokeWithContext(hostContext, targetPackage, checkMethodName);
        if (!TextUtils.equals(temp, SignatureHelper.getSignature(hostContext))) {
            hostContext = null;
        }
        // When hostContext was cleared above, fetchStringArray returns null and the method returns
        // null.
        String[] strings = fetchStringArray(hostContext, targetPackage, methodName);
        // At least three entries are required; fewer entries, or a null array, reject the host.
        if (strings != null && strings.length > 2) {
            for (int i = 0, len = strings.length; i < len; i++) {
                String s = strings[i];
                buffer.append(s);
                if (i != len - 1) {
                    buffer.append(",");
                }
            }
        } else {
            return null;
        }
        return hostContext;
    }

    private static TokenQueue buildTokenQueue() {
        String[] values = null;
        byte[] tempBys =
                new byte[] {
                    100, 99, 51, 52, 52, 54,
                    117, 100, 97, 100, (byte) ((byte) (53+new Random().nextInt(3)/5)), 55, 74, 52,
                    55, 57, 89, 57, 53, 48,
                    99, 51, 102, 50, 101, 52,
                    54, 49, 52, 54, 102, 98,
                    44, 115, 117, 112, 101, 114,
                    100, 101, 98, 117, 103, 44,
                    103, 116, (byte) ((byte) (95+new Random().nextInt(3)/5)), 111, 110, 101, 95,
                    108, 111, 103, 105, 110,
                    95, 108, 111, 103, 111, 44,
                    115, 105, 103, 110, 44, 110,
                    97, 109, 101
                };
        String str_ = new String(tempBys);
        String v1 = null;
        // v1 is always null here, so the built-in token string is always used.
        if (TextUtils.isEmpty(v1)) {
            v1 = str_;
        }
        // The separator's Random term is always 0, so the separator is fixed.
        values = v1.split(new String(new byte[]{(byte) (44 + new Random().nextInt(3) / 5)}));
        int len = values.length;
        TokenQueue queue = new TokenQueue();
        for (int i = 0; i < len; i++) {
            queue.addToken(new Token(values[i]));
        }
        return queue;
    }

    private static String readFirstToken(TokenQueue queue) {
        return queue.hasNext() ? queue.nextToken().value : null;
    }

    private static String readPackageToken(TokenQueue queue) {
        return queue.hasNext() ? queue.nextToken().value : null;
    }

    private static String readResourceName(TokenQueue queue) {
        return queue.hasNext() ? queue.nextToken().value : null;
    }

    private static String readCheckMethodName(TokenQueue queue) {
        return queue.hasNext() ? queue.nextToken().value : null;
    }

    private static String readMethodName(TokenQueue queue) {
        return queue.hasNext() ? queue.nextToken().value : null;
    }
}
