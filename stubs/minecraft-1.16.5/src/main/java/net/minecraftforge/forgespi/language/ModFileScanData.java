// Stand-in for Forge 36 (Minecraft 1.16.5): only what the mod and the host call.
package net.minecraftforge.forgespi.language;

import java.lang.annotation.Annotation;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.objectweb.asm.Type;

/** The annotations found on the classes of one mod file. */
public class ModFileScanData {
	public static class AnnotationData {
		private final Type annotationType;
		private final Type classType;

		AnnotationData(Type annotationType, Type classType) {
			this.annotationType = annotationType;
			this.classType = classType;
		}

		public Type getAnnotationType() {
			return annotationType;
		}

		public Type getClassType() {
			return classType;
		}
	}

	private final Set<AnnotationData> annotations = new LinkedHashSet<>();

	public ModFileScanData(List<Class<?>> classes) {
		for (Class<?> cls : classes)
			for (Annotation annotation : cls.getDeclaredAnnotations())
				annotations.add(new AnnotationData(Type.getType(annotation.annotationType()), Type.getType(cls)));
	}

	public Set<AnnotationData> getAnnotations() {
		return annotations;
	}
}
