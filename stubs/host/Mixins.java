// Stand-in for the mixin runtime: runs the listed @Inject HEAD, cancellable handlers first in their targets.
package host;

import java.io.*;
import java.lang.invoke.*;
import java.lang.reflect.Method;
import java.util.*;

import com.google.gson.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

public final class Mixins {
    /** The handlers of each "target class.method", with the mixin instance each runs on. */
    private static final Map<String, List<Map.Entry<Object, Method>>> HANDLERS = new HashMap<>();

    /** Applies every mixin that a mixin config lists. */
    public static void apply(String config) throws Exception {
        JsonObject json = new JsonParser().parse(Host.read(config)).getAsJsonObject();
        for (JsonElement name : json.getAsJsonArray("mixins")) {
            Class<?> mixin = Class.forName(json.get("package").getAsString() + "." + name.getAsString());
            ClassNode node = new ClassNode();
            try (InputStream in = mixin.getResourceAsStream(mixin.getSimpleName() + ".class")) {
                new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
            }
            String target = ((List<Type>) node.invisibleAnnotations.get(0).values.get(1)).get(0).getClassName();
            Object instance = instantiate(mixin, node.name);
            for (Method handler : mixin.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                // Only cancellable HEAD injections are kept; every other injection and mixin kind
                // is skipped, unlike the Mixin runtime, which applies them all.
                if (inject != null && inject.cancellable() && inject.at()[0].value().equals("HEAD")) {
                    handler.setAccessible(true);
                    for (String targetMethod : inject.method()) {
                        HANDLERS.computeIfAbsent(target + "." + targetMethod, key -> new ArrayList<>()).add(Map.entry(instance, handler));
                    }
                }
            }
        }
    }

    /** Called first in a target: runs its handlers until one cancels. */
    public static <R> CallbackInfoReturnable<R> head(Class<?> owner, String method, Object... args) {
        CallbackInfoReturnable<R> cir = new CallbackInfoReturnable<>(method, true);
        Object[] withCallback = Arrays.copyOf(args, args.length + 1);
        withCallback[args.length] = cir;
        for (Map.Entry<Object, Method> handler : HANDLERS.getOrDefault(owner.getName() + "." + method, List.of())) {
            try {
                // Handlers run as methods of the generated subclass instance, not merged into the
                // target class as Mixin does, so their this is never the target object.
                handler.getValue().invoke(handler.getKey(), withCallback);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            if (cir.isCancelled()) {
                break;
            }
        }
        return cir;
    }

    /** A mixin class is abstract: its handlers run on an empty subclass defined beside it. */
    private static Object instantiate(Class<?> mixin, String internalName) throws Exception {
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        writer.visit(Opcodes.V17, Opcodes.ACC_PUBLIC, internalName + "$Applied", null, internalName, null);
        MethodVisitor init = writer.visitMethod(Opcodes.ACC_PUBLIC, "<init>", "()V", null, null);
        init.visitVarInsn(Opcodes.ALOAD, 0);
        init.visitMethodInsn(Opcodes.INVOKESPECIAL, internalName, "<init>", "()V", false);
        init.visitInsn(Opcodes.RETURN);
        init.visitMaxs(0, 0);
        return MethodHandles.privateLookupIn(mixin, MethodHandles.lookup()).defineClass(writer.toByteArray())
                .getDeclaredConstructor().newInstance();
    }
}
