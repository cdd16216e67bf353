/*
 * Reflection helpers that load classes, call instance or static methods by name, and create
 * instances, keeping small lookup caches in static maps shared by all callers. A method call takes
 * the target's runtime class, or loads the named class for a static call. It then searches
 * declared methods up the superclass chain and caches a match under the class name, method name
 * and argument count. The cache maps keep at most ten entries each.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

public final class Reflector {
  private static LinkedHashMap classCache;
  private static LinkedHashMap methodCache;
  private static LinkedHashMap constructorCache;

  static {
    classCache = new ClassCache();
    methodCache = new MethodCache();
    constructorCache = new ConstructorCache();
  }

  /**
   * A miss calls Class.forName and stores the result; a failed load throws ClassNotFoundException
   * and caches nothing.
   */
  public static Class loadClass(String className) throws ClassNotFoundException {
    Class clazz = (Class) classCache.get(className);
    if (clazz == null) {
      clazz = Class.forName(className);
      classCache.put(className, clazz);
    }
    return clazz;
  }

  public static Object invokeMethod(Object target, String methodName, Object... args) throws
      ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
      InvocationTargetException {
    return invokeMethodInternal(null, target, methodName, args);
  }

  /**
   * A null target means a static call on className; otherwise className is ignored and the
   * target's runtime class is used.
   */
  private static Object invokeMethodInternal(String className, Object target, String methodName,
                                                Object... args) throws ClassNotFoundException,
      IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Class clazz = null;
    if (target == null) {
      clazz = Reflector.loadClass(className);
    } else {
      clazz = target.getClass();
    }
    // The key ignores parameter types, so "Foo#run#1" covers every one-argument method named run,
    // and a cached hit is invoked without rechecking the argument classes.
    String cacheKey = clazz.getName() + "#" + methodName + "#" + args.length;
    Method method = (Method) methodCache.get(cacheKey);
    // Parameter types are the runtime classes of the arguments, so boxed values give wrapper types
    // such as Integer, and only methods declared with exactly those classes match.
    Class[] parameterTypes = toClassArray(args);
    if (method != null) {
      method.setAccessible(true);
      if (method.getReturnType() == void.class) {
        method.invoke(target, args);
        return null;
      } else {
        return method.invoke(target, args);
      }
    }
    // Walk up the hierarchy; a method not declared on this class moves the search on to the superclass.
    while (clazz != null) {
      try {
        method = clazz.getDeclaredMethod(methodName, parameterTypes);
        methodCache.put(cacheKey, method);
        method.setAccessible(true);
        if (method.getReturnType() == void.class) {
          method.invoke(target, args);
          return null;
        } else {
          return method.invoke(target, args);
        }
      } catch (NoSuchMethodException x) {
      }
      clazz = clazz.getSuperclass();
    }

    // Reached when no class in the chain declares a matching method; an exception thrown by the
    // called method itself arrives as InvocationTargetException instead.
    throw new NoSuchMethodException((target != null ? String.valueOf(target.getClass()) : className) + "." + methodName);
  }

  public static Object invokeStatic(String className, String methodName, Object... args) throws
      ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
      InvocationTargetException {
    return invokeMethodInternal(className, null, methodName, args);
  }

  /**
   * getConstructor finds only public constructors; any failure, including a missing class or a
   * throwing constructor, is printed and turns into null.
   */
  public static Object newInstance(String className, Class[] argumentTypes, Object[] arguments) {
    try {
      Constructor constructor = loadClass(className).getConstructor(argumentTypes);
      constructor.setAccessible(true);
      return constructor.newInstance(arguments);
    } catch (Throwable x) {
      x.printStackTrace();
      return null;
    }
  }

  /**
   * A null argument leaves a null entry in the parameter-type array.
   */
  private static Class[] toClassArray(Object[] objects) {
    Class[] ret = new Class[objects.length];
    for (int i = 0; i < objects.length; i++) {
      ret[i] = objects[i] == null ? null : objects[i].getClass();
    }
    return ret;
  }
}
