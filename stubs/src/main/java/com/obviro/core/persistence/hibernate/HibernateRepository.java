// Stand-in for the host platform's Hibernate repository base: criteria queries and saves of the entity class T in the current thread's session.
package com.obviro.core.persistence.hibernate;

import com.obviro.common.domain.IRepository;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;

public class HibernateRepository<T> implements IRepository<T> {
	private final Class<T> entityClass;

	/** T is read from the subclass's declaration (class XRepository extends HibernateRepository<X>). */
	@SuppressWarnings("unchecked")
	protected HibernateRepository() {
		Type _t = getClass().getGenericSuperclass();
		while (!(_t instanceof ParameterizedType))
			_t = ((Class<?>) _t).getGenericSuperclass();
		entityClass = (Class<T>) ((ParameterizedType) _t).getActualTypeArguments()[0];
	}

	protected Session session() {
		return HibernateService.currentSession();
	}

	public Criteria criteria() {
		return session().createCriteria(entityClass);
	}

	/** The one entity meeting the criterion, or null. */
	@SuppressWarnings("unchecked")
	public T find(Criterion pCriterion) {
		return (T) criteria().add(pCriterion).uniqueResult();
	}

	@SuppressWarnings("unchecked")
	public List<T> findAll(Criterion pCriterion) {
		return criteria().add(pCriterion).list();
	}

	/** Stores the entity when the unit of work commits: a new one (no id yet) is persisted, another saved or updated. */
	public void add(T pEntity) {
		Session _s = session();
		if (_s.contains(pEntity))
			return;
		Object _id = _s.getSessionFactory().getPersistenceUnitUtil().getIdentifier(pEntity);
		if (_id == null)
			_s.persist(pEntity);
		else
			_s.saveOrUpdate(pEntity);
	}
}
