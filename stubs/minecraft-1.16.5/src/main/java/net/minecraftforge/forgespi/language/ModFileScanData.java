// Stand-in for Forge 36 (Minecraft 1.16.5): only what the mod and the host call.
package net.minecraftforge.forgespi.language;

import java.lang.annotation.Annotation;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The annotations found on the classes of one mod file. */
public class ModFileScanData {
	public static class AnnotationData {
		private final Class<? extends Annotation> annotationType;
		private final Class<?> classType;

		AnnotationData(Class<? extends Annotation> annotationType, Class<?> classType) {
			this.annotationType = annotationType;
			this.classType = classType;
		}

		public Class<? extends Annotation> getAnnotationType() {
			return annotationType;
		}

		public Class<?> getClassType() {
			return classType;
		}
	}

	private final Set<AnnotationData> annotations = new LinkedHashSet<>();

	public ModFileScanData(List<Class<?>> classes) {
		for (Class<?> cls : classes)
			for (Annotation annotation : cls.getDeclaredAnnotations())
				annotations.add(new AnnotationData(annotation.annotationType(), cls));
	}

	public Set<AnnotationData> getAnnotations() {
		return annotations;
	}
}
